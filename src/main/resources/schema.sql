create table if not exists users_table (name varchar(255), class varchar(255), role_id int);
create table if not exists users_role_table (id int primary key, role varchar(255));
insert ignore into users_role_table (id, role) values (1, 'leader'), (2, 'member'), (3, 'guest');
